/*
 * Exchange response from Gson: a card string plus a tips message.
 */
package com.xp.hsteam.bean;

import lombok.Data;

@Data
public class ExchangeResult {

    /**
     * tips : 兑换码已为您拷贝到粘贴板
     */

    private String card;
    private String tips;
}
