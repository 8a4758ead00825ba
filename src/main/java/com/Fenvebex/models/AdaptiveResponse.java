/*
 * Gson target whose "category" array becomes a list of inner category objects, each holding a
 * parent name and id plus two URL strings.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdaptiveResponse {
    @SerializedName("category")
    private ArrayList<category> category;

    public ArrayList<AdaptiveResponse.category> getCategories() {
        return category;
    }

    /**
     * Non-static inner class, so code that creates one directly needs an enclosing
     * AdaptiveResponse instance.
     */
    public class category{
        @SerializedName("Parent_name")
        private String Parent_name="";



        @SerializedName("Parent_id")
        private String Parent_id;

        @SerializedName("i_original_url")
        private String i_original_url="";

        @SerializedName("t_custom_url")
        private String t_custom_url="";

        public String getParent_name(){
            return Parent_name;
        }

        public void setParent_name(String Parent_name){
            this.Parent_name = Parent_name;
        }




        public String getI_original_url(){
            return i_original_url;
        }

        public void setI_original_url(String i_original_url){
            this.i_original_url = i_original_url;
        }

        public String getT_custom_url(){
            return t_custom_url;
        }

        public void setT_custom_url(String t_custom_url){
            this.t_custom_url = t_custom_url;
        }

        public String getParent_id(){
            return Parent_id;
        }

        public void setParent_id(String Parent_id){
            this.Parent_id = Parent_id;
        }
    }
}
