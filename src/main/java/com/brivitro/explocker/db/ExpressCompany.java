/*
 * Holds one ex_company row as a plain bean. row_id is the key and stays null until an insert
 * assigns one, and the three strings map to the name, code and image URL columns.
 */
package com.brivitro.explocker.db;

public class ExpressCompany {


    private Long row_id;
    private String companyName;
    private String companyCode;
    private String companyImgUrl;

    /**
     * This is the only constructor, so ExpressCompanyDao.readEntity fills a new instance through
     * the setters.
     */
    public ExpressCompany() {
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyImgUrl() {
        return companyImgUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getRow_id() {
        return row_id;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyImgUrl(String companyImgUrl) {
        this.companyImgUrl = companyImgUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRow_id(Long row_id) {
        this.row_id = row_id;
    }
}
