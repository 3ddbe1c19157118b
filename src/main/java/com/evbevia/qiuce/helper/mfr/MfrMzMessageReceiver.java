/*
 * Empty subclass of MeizuPushReceiver; all of its push receiving behaviour is inherited unchanged.
 */
package com.evbevia.qiuce.helper.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {}
