/*
 * Read-only goods item that holds a plain set of fields (name, images, logo, price, shop name and
 * url, type, url). Alongside it is a parallel qkmall set with its own title, picture, price,
 * normal price and url, all strings.
 */
package com.ixtalor.qingkcloud.bean;

public class QKGoods {
    private String goodsImages;
    private String goodsName;
    private String logoUrl;
    /**
     * Prices are text, both here and in the qkmall fields, so comparing them needs parsing: as
     * strings "100" sorts before "20".
     */
    private String price;
    private String qkmallNormalPrice;
    private String qkmallPic;
    private String qkmallPrice;
    private String qkmallTitle;
    private String qkmallUrl;
    private String shopName;
    private String shopUrl;
    private String type;
    private String url;

    public String getGoodsImages() {
        return goodsImages;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getQkmallNormalPrice() {
        return qkmallNormalPrice;
    }

    public String getQkmallPic() {
        return qkmallPic;
    }

    public String getQkmallPrice() {
        return qkmallPrice;
    }

    public String getQkmallTitle() {
        return qkmallTitle;
    }

    public String getQkmallUrl() {
        return qkmallUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
