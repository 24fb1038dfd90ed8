/*
 * Plain holder for one tab entry: ids, a parent link, level, order number, name, codes, detail and
 * time strings.
 */
package com.wellemex.libdatarepository.bean;

public class ResTabBean {

    public String id;
    public String parentId;
    public int level;
    public String code;
    public int orderNo;
    public String name;
    public String createTime;
    public String updateTime;
    public String detail;
    public String creatorId;
    public String dataCode;

}
