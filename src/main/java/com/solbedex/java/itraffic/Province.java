package com.solbedex.java.itraffic;

/**
 * Sorting uses compareTo, which orders provinces by namePinyin.
 */
public class Province implements Comparable<Province> {
    /**
     * Value of type that marks a municipality; no other type value is defined here.
     */
    public static final int TYPE_MUNICIPALITIES = 1; // 直辖市
    private Long id;
    private Long code;// 省编码
    private String name;// 省名称
    private String namePinyin;// 省名称拼音
    private Integer type;// 省的类型：直辖市/省
    private Long nationCode;// 国家编码
    private String abbreviation;// 缩略简写：简体 汉字，例：沪 京 粤

    public Province() {
    }

    /**
     * 重写compareTo方法，按照namePinyin升序排列
     */
    @Override
    public int compareTo(Province province) {
        // String.compareTo compares UTF-16 code units and is case-sensitive, so "Zhejiang" sorts
        // before "anhui". A null namePinyin sorts before any non-null one, and two nulls compare
        // as 0. A null argument throws NullPointerException, which is caught, and then compares as 0.
        try {
            String mine = getNamePinyin();
            String other = province.getNamePinyin();
            if (mine == null || other == null) {
                return mine == other ? 0 : (mine == null ? -1 : 1);
            }
            return mine.compareTo(other);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public Province(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the PROVINCE column order, which ProvinceDao.readEntity relies on.
     */
    public Province(Long id, Long code, String name, String namePinyin, Integer type, Long nationCode,
                    String abbreviation) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.namePinyin = namePinyin;
        this.type = type;
        this.nationCode = nationCode;
        this.abbreviation = abbreviation;
    }

    public String getAbbreviation() {
        return this.abbreviation;
    }

    public Long getCode() {
        return this.code;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getNamePinyin() {
        return this.namePinyin;
    }

    public Long getNationCode() {
        return this.nationCode;
    }

    public Integer getType() {
        return this.type;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public void setNationCode(Long nationCode) {
        this.nationCode = nationCode;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
