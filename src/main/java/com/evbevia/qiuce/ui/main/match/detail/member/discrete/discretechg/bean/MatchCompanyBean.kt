package com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean

/**
 * One odds company of the member pages' company lists; isSelect is the choice in the filter dialogs.
 */
class MatchCompanyBean {
    var companyId: String? = null
    var companyName: String? = null
    var isSelect = false
}
