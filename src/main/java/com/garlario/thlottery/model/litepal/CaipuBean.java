package com.garlario.thlottery.model.litepal;

import java.io.Serializable;
import java.util.List;

/**
 * One recipe as the juhe cook API returns it (an item of result.data); passed whole between
 * screens.
 */
public class CaipuBean implements Serializable {

    /**
     * id : 45
     * title : 秘制红烧肉
     * tags : 家常菜;热菜;烧;煎;炖;红烧;炒锅
     * imtro : 做红烧肉的豆亲们很多...
     * ingredients : 五花肉,500g
     * burden : 玉米油,适量;盐,适量;糖,适量;八角,适量;草果,适量;香叶,适量;料酒,适量;老抽,适量;生抽,适量
     * albums : ["http://img.juhe.cn/cookbook/t/0/45_854851.jpg"]
     * steps : [{"img":"http://img.juhe.cn/cookbook/s/1/45_0824e37faf00b71e.jpg","step":"1.将五花肉切块"}]
     */

    private String id;
    private String title;
    /**
     * One String of ';'-separated tags; the example above splits into 7.
     */
    private String tags;
    /**
     * imtro keeps the API's spelling; renaming the field stops it being filled.
     */
    private String imtro;
    /**
     * ingredients and burden are "name,amount" pairs joined by ';'; the burden example above gives
     * 9 pairs.
     */
    private String ingredients;
    private String burden;
    /**
     * Image URLs of the recipe; the example has one.
     */
    private List<String> albums;
    private List<StepsBean> steps;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImtro() {
        return imtro;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getBurden() {
        return burden;
    }

    public List<String> getAlbums() {
        return albums;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    /**
     * Serializable too, or passing a CaipuBean whole would fail at its steps list.
     */
    public static class StepsBean implements Serializable {
        /**
         * img : http://img.juhe.cn/cookbook/s/1/45_0824e37faf00b71e.jpg
         * step : 1.将五花肉切块
         */

        private String img;
        private String step;

        public String getImg() {
            return img;
        }

        public String getStep() {
            return step;
        }
    }
}
