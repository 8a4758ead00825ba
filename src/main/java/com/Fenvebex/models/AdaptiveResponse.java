package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Parsed response holding the list of parent categories.
 */
public class AdaptiveResponse {
    @SerializedName("category")
    private ArrayList<category> category;

    /**
     * Returns the parsed list, or null when the response has no "category" key.
     */
    public ArrayList<AdaptiveResponse.category> getCategories() {
        return category;
    }

    public class category{
        @SerializedName("Parent_name")
        private String Parent_name="";



        @SerializedName("Parent_id")
        private String Parent_id;

        /**
         * The field is named for a medium image, but it is filled from the JSON key
         * "i_original_url".
         */
        @SerializedName("i_original_url")
        private String i_medium_url="";

        /**
         * The field is named for a large image, but it is filled from the JSON key "t_custom_url".
         */
        @SerializedName("t_custom_url")
        private String t_large_url="";

        public String getParent_name(){
            return Parent_name;
        }

        public void setParent_name(String Parent_name){
            this.Parent_name = Parent_name;
        }




        public String getI_medium_url(){
            return i_medium_url;
        }

        public void setI_medium_url(String i_medium_url){
            this.i_medium_url = i_medium_url;
        }

        public String getT_large_url(){
            return t_large_url;
        }

        public void setT_large_url(String t_large_url){
            this.t_large_url = t_large_url;
        }

        public String getParent_id(){
            return Parent_id;
        }

        public void setParent_id(String Parent_id){
            this.Parent_id = Parent_id;
        }
    }
}
