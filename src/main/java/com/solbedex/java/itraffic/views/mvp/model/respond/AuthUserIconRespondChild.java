/*
 * Wraps a list of AuthUserIconRespondChildItem entries under a single result field, forming the
 * inner level of AuthUserIconRespond's result.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class AuthUserIconRespondChild {
    private List<AuthUserIconRespondChildItem> result;

    public List<AuthUserIconRespondChildItem> getResult() {
        return result;
    }

    public void setResult(List<AuthUserIconRespondChildItem> result) {
        this.result = result;
    }

    /**
     * A list that was never set prints as result=null.
     */
    @Override
    public String toString()
    {
        return "AuthUserIconRespondChild{" +
                "result=" + result +
                '}';
    }
}
