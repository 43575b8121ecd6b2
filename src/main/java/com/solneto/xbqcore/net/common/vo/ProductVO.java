/*
 * A purchasable product parsed from JSON: SKU, name, price and the list of features it grants. The
 * price is held as a BigDecimal so it stays exact.
 */
package com.solneto.xbqcore.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

public class ProductVO {
    private String sku;
    private String name;
    private BigDecimal price;
    private int goldCoin;
    private List<ProductFeatureVO> productFeatures;

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }
}
