package com.valnerix.hp.crudeoilpress.bean;

/**
 * One entry of the reading history, kept in the session store under "histories". wzType is
 * "banner", "web" or "video"; time is also the key an entry is removed by.
 */
public class HistoriesBean {

    private String title;
    /**
     * Give entries distinct time values, because an entry is removed by this value.
     */
    private String time;
    private String img;
    private String wzType;
    private String url;
    private String service;
    private String id;

    /**
     * Arguments go in field order. img, service and id may be null, as for a "web" entry.
     */
    public HistoriesBean(String title, String time, String img, String wzType, String url, String service, String id) {
        this.title = title;
        this.time = time;
        this.img = img;
        this.wzType = wzType;
        this.url = url;
        this.service = service;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getImg() {
        return img;
    }

    public String getWzType() {
        return wzType;
    }

    public String getUrl() {
        return url;
    }

    public String getService() {
        return service;
    }

    public String getId() {
        return id;
    }
}
