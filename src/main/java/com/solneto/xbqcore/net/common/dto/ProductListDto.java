/*
 * Request body that selects products by feature name for productList.
 */
package com.solneto.xbqcore.net.common.dto;

public class ProductListDto {
    public String featureName;

    public ProductListDto(String featureName) {
        this.featureName = featureName;
    }
}
