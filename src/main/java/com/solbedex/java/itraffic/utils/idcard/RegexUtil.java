package com.solbedex.java.itraffic.utils.idcard;

/**
 * @description 验证工具
 */
public class RegexUtil {


    /**
     * 验证身份证号是否合法
     * @param idCard 要验证的身份证号
     * @return 如果合法返回true 否则返回false
     */
    public static boolean isRealIDCard(String idCard){
        if (idCard == null){
            return false;
        }

        IdCardUtil idCardUtil = new IdCardUtil(idCard);
        // Only a result code of 0 from isCorrect counts as valid; every other code returns false.
        if(idCardUtil.isCorrect() == 0){//验证成功
            return true;
        }else{//验证失败
            return false;
        }
    }
}
