/*
 * Holds a company's id and name, both nullable and null by default.
 */
package app.company

class CompanyInfo {
    var company_id: String? = null
    var company_name: String? = null
}
