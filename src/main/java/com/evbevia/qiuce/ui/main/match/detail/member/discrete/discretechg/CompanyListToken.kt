/*
 * Carries the type List<MatchCompanyBean> so Gson can parse JSON into a typed list.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg

import com.google.gson.reflect.TypeToken
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean

class CompanyListToken : TypeToken<List<MatchCompanyBean>>()
