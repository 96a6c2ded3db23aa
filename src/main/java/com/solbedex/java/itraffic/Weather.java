package com.solbedex.java.itraffic;

/**
 * 天气. Plain entity for the WEATHER table: one forecast per city and day.
 */
public class Weather {

    private Long id;
    private String cityCode;// 城市编码
    private Long date;// 日期（毫秒）
    private String weather;// 天气
    private String temperature;// 温度
    private String wind;// 风力风向

    public Weather() {
    }

    public Weather(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the WEATHER column order, which WeatherDao.readEntity relies on.
     */
    public Weather(Long id, String cityCode, Long date, String weather, String temperature, String wind) {
        this.id = id;
        this.cityCode = cityCode;
        this.date = date;
        this.weather = weather;
        this.temperature = temperature;
        this.wind = wind;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

}
