package com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean;

/**
 * A bookmaker in the company pickers of the discrete and same-odds pages, and whether it is
 * picked. The same-odds picker copies its list by serialization.
 */
public class MatchCompanyBean implements java.io.Serializable {
    private String companyId;
    private String companyName;
    private boolean select;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
