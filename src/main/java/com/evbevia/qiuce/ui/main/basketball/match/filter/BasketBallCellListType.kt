/*
 * Gson type token for deserializing a JSON array into basketball match cells.
 */
package com.evbevia.qiuce.ui.main.basketball.match.filter

import com.google.gson.reflect.TypeToken
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo

class BasketBallCellListType : TypeToken<List<BasketBallCellInfo>>()
