package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

/**
 * Holds one student's profile as a flat set of String fields, each read and written through one
 * getter and one setter. Every value, including dates, costs and states, is a String, so no
 * parsing, range check or date validation happens here and a caller must convert values itself;
 * comparing two examdate strings, for example, compares text, not dates. ExamScore links a score
 * to one of these objects by reference.
 */
public class Student implements Serializable{


    /**
     * No constructor sets it, so a new Student has a null id until setId runs.
     */
    private String id;
    private String sex;
    private String idcode;
    /**
     * Stored as text like the other date-named fields examdate, engdate and birthday; the format
     * is whatever the caller provides.
     */
    private String bmdate;
    private String realname;
    private String number;
    /**
     * Cost values are Strings, so summing cost and djcost needs parsing first: joining "10" and
     * "5" as Strings gives "105", not 15.
     */
    private String cost;
    private String person1;
    private String examdate;
    /**
     * Free text; nothing here restricts the value to a fixed set of codes, and coststate is
     * handled the same way.
     */
    private String examstate;
    private String djcost;
    private String engdate;
    private String pminame;
    private String company;
    private String companyaddr;
    private String phone;
    private String qq;
    /**
     * Two separate email fields with no rule between them; either may be null independently of the
     * other.
     */
    private String email1;
    private String email2;
    private String birthday;
    private String coststate;
    /**
     * Stored as a String like the rest; nothing here loads or checks what it refers to.
     */
    private String head;
    private String category;

    public String getBirthday() {
        return birthday;
    }


    public String getBmdate() {
        return bmdate;
    }

    public String getCategory() {
        return category;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyaddr() {
        return companyaddr;
    }

    public String getCost() {
        return cost;
    }

    public String getCoststate() {
        return coststate;
    }

    public String getDjcost() {
        return djcost;
    }

    public String getEmail1() {
        return email1;
    }

    public String getEmail2() {
        return email2;
    }

    public String getEngdate() {
        return engdate;
    }

    public String getExamdate() {
        return examdate;
    }

    public String getExamstate() {
        return examstate;
    }

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getIdcode() {
        return idcode;
    }

    public String getNumber() {
        return number;
    }

    public String getPerson1() {
        return person1;
    }

    public String getPhone() {
        return phone;
    }

    public String getPminame() {
        return pminame;
    }

    public String getQq() {
        return qq;
    }

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBmdate(String bmdate) {
        this.bmdate = bmdate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyaddr(String companyaddr) {
        this.companyaddr = companyaddr;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCoststate(String coststate) {
        this.coststate = coststate;
    }

    public void setDjcost(String djcost) {
        this.djcost = djcost;
    }

    public void setEmail1(String email1) {
        this.email1 = email1;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public void setEngdate(String engdate) {
        this.engdate = engdate;
    }

    public void setExamdate(String examdate) {
        this.examdate = examdate;
    }

    public void setExamstate(String examstate) {
        this.examstate = examstate;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPerson1(String person1) {
        this.person1 = person1;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPminame(String pminame) {
        this.pminame = pminame;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
