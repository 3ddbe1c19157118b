/*
 * Gson type token for parsing filterSource JSON into FootballCellInfoBean lists.
 */
package com.evbevia.qiuce.ui.main.match.filte

import com.google.gson.reflect.TypeToken
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean

class FilterListTypeToken : TypeToken<List<FootballCellInfoBean>>()
