/*
 * Holds three constant view-id integers; its private constructor blocks instantiation.
 */
package com.evbevia.push;

public final class R$id {
  private R$id() {}

  public static final int umeng_card_message_close=0x7f080774;

  public static final int umeng_card_message_image=0x7f080775;

  public static final int umeng_card_message_ok=0x7f080776;
}
