/*
 * Reply wrapper for a road accident list that sits one level down inside a
 * RoadAccidentsRespondResult. Readers call getResult().getRoadAccidentsList() and must handle
 * either step returning null.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class RoadAccidentsRespond {

        private String status;
        private String errorcode;
        private String reason;
        private RoadAccidentsRespondResult result;

        public String getErrorcode() {
            return errorcode;
        }

        public String getReason() {
            return reason;
        }

        public RoadAccidentsRespondResult getResult() {
            return result;
        }

        public String getStatus() {
            return status;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setResult(RoadAccidentsRespondResult result) {
            this.result = result;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Uses a bracketed name=value format, unlike the brace style of the other replies.
            // Since RoadAccidentsRespondResult has no toString, result prints as default Object
            // text.
            return "RoadAccidentsResPond [status=" + status + ", errorcode=" + errorcode + ", reason=" + reason + ", result=" + result + "]";
        }
}
