package com.evbevia.qiuce.data.bean

/**
 * The data of the decision lists and member pages: any JSON (object, array or string) that the
 * callers re-serialise and parse into their own beans (HtmlTextUtils + JsonUtils).
 */
typealias FootballResult = Any
