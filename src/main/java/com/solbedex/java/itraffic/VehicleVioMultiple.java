package com.solbedex.java.itraffic;

/**
 * 违法记录（现场/非现场合并）. Plain entity for the VEHICLE_VIO_MULTIPLE table, whose columns are those of
 * VehicleVioSurveil, in the same order (VehicleVioMultipleDao.readEntity relies on it).
 */
public class VehicleVioMultiple extends VehicleVioSurveil {

    public VehicleVioMultiple() {
    }

    public VehicleVioMultiple(Long id) {
        super(id);
    }

    public VehicleVioMultiple(Long id, String xh, String tzsh, String wfbh, String jdsbh, String jdslb,
            String lxfs, String hpzl, String jdcsyr, String jszh, String hphm, String wfdd, String wfdz,
            Long wfsj, String wfxw, String xzqh, String dsr, String fzjg, Long clsj, Double fkje,
            String cjjg, Double wfjfs, String fdjh, String clbj, String clsbdh, Long lrsj, String xxly,
            Double znj, Double yfznj, String jkfs, String cljg, String fxjg, String cfzl, String jkbj,
            String jsjg, Long gxsj, Integer sjly) {
        super(id, xh, tzsh, wfbh, jdsbh, jdslb, lxfs, hpzl, jdcsyr, jszh, hphm, wfdd, wfdz, wfsj, wfxw, xzqh, dsr,
                fzjg, clsj, fkje, cjjg, wfjfs, fdjh, clbj, clsbdh, lrsj, xxly, znj, yfznj, jkfs, cljg, fxjg, cfzl,
                jkbj, jsjg, gxsj, sjly);
    }
}
