// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, CUSTOMER-SERVICE CHAT SDK, not served): the chat
// product card a consultation may carry.
package com.qiyukf.unicorn.api;

public class ProductDetail {
}
