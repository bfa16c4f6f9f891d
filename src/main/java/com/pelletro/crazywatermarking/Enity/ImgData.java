package com.pelletro.crazywatermarking.Enity;

/**
 * One saved image: its file (path02), when it was saved, its kind (水印 or 拼接), its title and its
 * description (data01).
 */
public class ImgData {
    private Long id;
    private String path02;
    private String time;
    private String type;
    private String title;
    private String data01;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath02() {
        return path02;
    }

    public void setPath02(String path02) {
        this.path02 = path02;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData01() {
        return data01;
    }

    public void setData01(String data01) {
        this.data01 = data01;
    }
}
