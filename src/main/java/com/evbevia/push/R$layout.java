/*
 * Holds one constant layout-resource integer; the class cannot be instantiated.
 */
package com.evbevia.push;

public final class R$layout {
  private R$layout() {}

  public static final int umeng_custom_card_message=0x7f0b01a1;
}
