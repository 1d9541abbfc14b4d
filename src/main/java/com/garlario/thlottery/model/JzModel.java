/*
 * Plain data object for one job from a raw JSON array. Every field is a String, so values keep the
 * exact text of the file. Gson fills fields by name, so renaming a field leaves it null on load,
 * while renaming a getter does not affect parsing. Being Serializable, a whole job can go into an
 * Intent extra.
 */
package com.garlario.thlottery.model;

import java.io.Serializable;

/** One job of the raw JSON arrays (res/raw/*_data) that HomeJzFragment reads with FileUtil.readRawContent. */
public class JzModel implements Serializable {

    private String title;
    private String companyName;
    private String time;
    /**
     * Text, not a number, so a value such as a range or a word loads without a parse error.
     */
    private String peopleNum;
    /**
     * Text as written, so units or ranges in the pay stay part of the value.
     */
    private String money;
    private String workTime;
    /**
     * A String keeps leading zeros and separators that a number would lose.
     */
    private String phone;
    /**
     * Free text; it may be long and is null when the key is missing.
     */
    private String workDesc;
    private String companyPeople;
    private String companyType;
    private String companyBusiness;
    /**
     * Shown as written; nothing here checks or formats it.
     */
    private String companyAddress;
    /**
     * Null when the entry has no such key, as with every field here.
     */
    private String companyDesc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public String getCompanyPeople() {
        return companyPeople;
    }

    public void setCompanyPeople(String companyPeople) {
        this.companyPeople = companyPeople;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyBusiness() {
        return companyBusiness;
    }

    public void setCompanyBusiness(String companyBusiness) {
        this.companyBusiness = companyBusiness;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyDesc() {
        return companyDesc;
    }

    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }
}
