/*
 * Plain data holder that fastjson fills from a JSON response holding two strings and a list of
 * VehicleVioSurveil records, using the setters below to assign each key. The main method parses a
 * built-in sample payload and prints "success" only when parsing gives an object whose list
 * ListUtils does not report as empty; otherwise it prints "failed".
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import com.alibaba.fastjson.JSON;
import com.solbedex.java.itraffic.VehicleVioSurveil;
import com.solbedex.java.itraffic.utils.ListUtils;

import java.util.List;

public class ViolateViolationRespondChild {
    private String hphm;
    private String city;
    private List<VehicleVioSurveil> list;

    public static void main(String args[]) throws Exception {
        // The sample contains null fields and numbers in exponent notation, so parsing it also
        // tests that these values map onto VehicleVioSurveil.
        String json = "{\"city\":\"420000\",\"hphm\":\"辽A12345\",\"list\":[{\"wfbh\":null,\"wfxw\":\"驾驶中型以上载客载货汽车、危险物品运输车辆以外的其他机动车行驶超过规定时速10%未达20%的\",\"wfdz\":\"大锦线97公里840米至大锦线91公里820米\",\"wfsj\":1.44843174E12,\"clsj\":null,\"fkje\":200.0,\"jdsbh\":null,\"wfjfs\":3.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"在禁止停放和临时停放机动车的地点停车，驾驶人不在现场或虽在现场但拒绝立即驶离，妨碍其他车辆行人通行的。\",\"wfdz\":\"沈阳市天成街\",\"wfsj\":1.4476311E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"违反规定使用专用车道的\",\"wfdz\":\"沈阳市南京北街抚顺路由南向北北口\",\"wfsj\":1.43797698E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"驾驶中型以上载客载货汽车、危险物品运输车辆以外的其他机动车行驶超过规定时速10%未达20%的\",\"wfdz\":\"京哈线795公里700米\",\"wfsj\":1.43752944E12,\"clsj\":null,\"fkje\":200.0,\"jdsbh\":null,\"wfjfs\":3.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"在禁止停放和临时停放机动车的地点停车，驾驶人不在现场或虽在现场但拒绝立即驶离，妨碍其他车辆行人通行的。\",\"wfdz\":\"沈阳市天成街\",\"wfsj\":1.43087748E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"驾驶机动车在高速公路、城市快速路以外的道路上不按规定车道行驶的\",\"wfdz\":\"沈阳市富民街沈水路由南向北\",\"wfsj\":1.42957638E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"在禁止停放和临时停放机动车的地点停车，驾驶人不在现场或虽在现场但拒绝立即驶离，妨碍其他车辆行人通行的。\",\"wfdz\":\"沈阳市天成街\",\"wfsj\":1.42900494E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0}]}";
        // fastjson matches the JSON keys city, hphm and list to the setters of the same names and
        // builds the list elements as VehicleVioSurveil.
        ViolateViolationRespondChild respond = JSON.parseObject(json, ViolateViolationRespondChild.class);
        // Two cases count as failure: no object was produced, or its list is missing or empty
        // according to ListUtils.isEmpty.
        if (null == respond || ListUtils.isEmpty(respond.getList())) {
            // print rather than println, so no newline follows the result word.
            System.out.print("failed");
            return;
        }
        System.out.print("success");
    }


    public String getCity() {
        return city;
    }

    public String getHphm() {
        return hphm;
    }

    public List<VehicleVioSurveil> getList() {
        return list;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    /**
     * Keeps the given list reference as it is; the getter hands back that same reference.
     */
    public void setList(List<VehicleVioSurveil> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // The list part relies on the list's own toString, so each element prints through
        // VehicleVioSurveil.toString.
        return "ViolateViolationRespondChild{" +
                "hphm='" + hphm + '\'' +
                ", city='" + city + '\'' +
                ", list=" + list +
                '}';
    }
}
