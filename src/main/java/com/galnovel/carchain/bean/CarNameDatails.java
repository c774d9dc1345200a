/*
 * Holds a three-level tree: a list of year groups, each with a Car_YearType and a list of models,
 * and each model with engine figures and a list of detail entries. Car_YearType and the engine
 * fields appear at several levels as separate fields, so changing one level never updates another.
 * InfoBean and DetailNameBean print their full contents through toString, including the nested
 * detail entries.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class CarNameDatails {

    /**
     * Null until filled by reflection; getData returns the list itself, so edits made through it
     * change this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Distinct from InfoBean.Car_YearType and DetailNameBean.Car_YearType; no code here keeps
         * the three in step.
         */
        private int Car_YearType;
        private List<InfoBean> info;

        public int getCar_YearType() {
            return Car_YearType;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * Stores the argument, then returns the stored field autoboxed to Integer, so the call can
         * be used inside an expression; for an input of 2019 it stores 2019 and returns Integer
         * 2019, and the result is never null.
         */
        public Integer setCar_YearType(int Car_YearType) {
            this.Car_YearType = Car_YearType;
            return this.Car_YearType;
        }

        public static class InfoBean {

            private int id;
            private String name;
            private int series_id;
            private int Car_YearType;
            /**
             * A double, so a value such as 1.5 keeps its fraction, while Engine_MaxPower is a
             * whole int.
             */
            private double Engine_ExhaustForFloat;
            private int Engine_MaxPower;
            private int Engine_InhaleType;
            /**
             * A string beside the int code Engine_InhaleType; setting one does not update the
             * other, so a caller who changes the code has to set the name as well to keep the two
             * matching.
             */
            private String Engine_InhaleType_name;
            private List<DetailNameBean> detailName;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSeries_id() {
                return series_id;
            }

            public int getCar_YearType() {
                return Car_YearType;
            }

            public void setCar_YearType(int Car_YearType) {
                this.Car_YearType = Car_YearType;
            }

            public double getEngine_ExhaustForFloat() {
                return Engine_ExhaustForFloat;
            }

            public void setEngine_ExhaustForFloat(double Engine_ExhaustForFloat) {
                this.Engine_ExhaustForFloat = Engine_ExhaustForFloat;
            }

            public int getEngine_MaxPower() {
                return Engine_MaxPower;
            }

            public void setEngine_MaxPower(int Engine_MaxPower) {
                this.Engine_MaxPower = Engine_MaxPower;
            }

            public int getEngine_InhaleType() {
                return Engine_InhaleType;
            }

            public void setEngine_InhaleType(int Engine_InhaleType) {
                this.Engine_InhaleType = Engine_InhaleType;
            }

            public String getEngine_InhaleType_name() {
                return Engine_InhaleType_name;
            }

            public void setEngine_InhaleType_name(String Engine_InhaleType_name) {
                this.Engine_InhaleType_name = Engine_InhaleType_name;
            }

            public List<DetailNameBean> getDetailName() {
                return detailName;
            }

            @Override
            public String toString() {
                // detailName is appended through List.toString, which calls
                // DetailNameBean.toString for each element, so the output nests every detail
                // entry; a null list prints as null.
                return "InfoBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", series_id=" + series_id +
                        ", Car_YearType=" + Car_YearType +
                        ", Engine_ExhaustForFloat=" + Engine_ExhaustForFloat +
                        ", Engine_MaxPower=" + Engine_MaxPower +
                        ", Engine_InhaleType=" + Engine_InhaleType +
                        ", Engine_InhaleType_name='" + Engine_InhaleType_name + '\'' +
                        ", detailName=" + detailName +
                        '}';
            }

            /**
             * Repeats the model's id, name, series and engine fields and adds detail_id and
             * detail_name. id, name, series_id and Engine_InhaleType have setters but no getters,
             * so outside code can write them but can read them back only through toString.
             */
            public static class DetailNameBean {

                private int id;
                private String name;
                private int series_id;
                private int Car_YearType;
                private double Engine_ExhaustForFloat;
                private int Engine_MaxPower;
                private int Engine_InhaleType;
                private String Engine_InhaleType_name;
                /**
                 * Starts at -1 instead of the int default 0, so an entry whose detail was never
                 * set reads -1; a check for a chosen detail can test detail_id != -1 and still
                 * accept an id of 0.
                 */
                private int detail_id = -1;
                private String detail_name;

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSeries_id(int series_id) {
                    this.series_id = series_id;
                }

                public int getCar_YearType() {
                    return Car_YearType;
                }

                public void setCar_YearType(int Car_YearType) {
                    this.Car_YearType = Car_YearType;
                }

                public double getEngine_ExhaustForFloat() {
                    return Engine_ExhaustForFloat;
                }

                public void setEngine_ExhaustForFloat(double Engine_ExhaustForFloat) {
                    this.Engine_ExhaustForFloat = Engine_ExhaustForFloat;
                }

                public int getEngine_MaxPower() {
                    return Engine_MaxPower;
                }

                public void setEngine_MaxPower(int Engine_MaxPower) {
                    this.Engine_MaxPower = Engine_MaxPower;
                }

                public void setEngine_InhaleType(int Engine_InhaleType) {
                    this.Engine_InhaleType = Engine_InhaleType;
                }

                public String getEngine_InhaleType_name() {
                    return Engine_InhaleType_name;
                }

                public void setEngine_InhaleType_name(String Engine_InhaleType_name) {
                    this.Engine_InhaleType_name = Engine_InhaleType_name;
                }

                public int getDetail_id() {
                    return detail_id;
                }

                /**
                 * Accepts any int, including -1, which makes the entry read as unset again.
                 */
                public void setDetail_id(int detail_id) {
                    this.detail_id = detail_id;
                }

                public String getDetail_name() {
                    return detail_name;
                }

                public void setDetail_name(String detail_name) {
                    this.detail_name = detail_name;
                }

                @Override
                public String toString() {
                    return "DetailNameBean{" +
                            "id=" + id +
                            ", name='" + name + '\'' +
                            ", series_id=" + series_id +
                            ", Car_YearType=" + Car_YearType +
                            ", Engine_ExhaustForFloat=" + Engine_ExhaustForFloat +
                            ", Engine_MaxPower=" + Engine_MaxPower +
                            ", Engine_InhaleType=" + Engine_InhaleType +
                            ", Engine_InhaleType_name='" + Engine_InhaleType_name + '\'' +
                            ", detail_id=" + detail_id +
                            ", detail_name='" + detail_name + '\'' +
                            '}';
                }
            }
        }
    }
}
