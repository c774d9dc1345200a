/*
 * Wraps a status code and one vehicle record of ten strings: owner, vin, engine number, vehicle
 * type, address, use character, model, register and issue dates, and traffic_police. All fields
 * are read-only.
 */
package com.galnovel.carchain.bean;

public class DriverIdencarBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String owner;
        private String vin;
        private String engine_no;
        private String vehicle_type;
        private String address;
        private String use_character;
        private String model;
        /**
         * Both dates are strings with no format enforced here, so ordering them needs parsing;
         * comparing them as strings orders correctly only when both share one fixed-width,
         * year-first layout.
         */
        private String register_date;
        private String issue_date;
        private String traffic_police;

        public String getOwner() {
            return owner;
        }

        public String getVin() {
            return vin;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public String getAddress() {
            return address;
        }

        public String getUse_character() {
            return use_character;
        }

        public String getModel() {
            return model;
        }

        public String getRegister_date() {
            return register_date;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getTraffic_police() {
            return traffic_police;
        }
    }
}
