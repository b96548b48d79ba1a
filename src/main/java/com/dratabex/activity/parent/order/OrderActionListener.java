/*
 * Implements OrderCallback for OrderProcessActivity_P, turning each order action into a call on
 * the page's network client, a payment through AlipayUtils, or the map screen. It reads and writes
 * the page's order state directly: orderNumber, orderDetail, addOrderBean, payFlag and
 * statusUpdated. On the new-order payment path it sets statusUpdated and addOrderBean, which
 * PayResultListener checks after payment to decide between saving the order and reporting the
 * existing one as paid.
 */
package com.dratabex.activity.parent.order;

import android.content.Intent;
import android.widget.Toast;

import com.dratabex.activity.map.MyMapActivity;
import com.dratabex.common.alipay.AlipayUtils;
import com.dratabex.rbean.main.order.ParentAddOrderBean;
import com.dratabex.swipe.OrderCallback;

final class OrderActionListener implements OrderCallback {

    OrderActionListener(OrderProcessActivity_P pg) {
        page = pg;
    }

    @Override
    public void greetTutor() {
        // Agrees to the tutor's teaching-time plan; stopOrders stops the same order instead.
        page.dataCenter.getNetClient().greetTutor(page.orderNumber);
    }

    @Override
    public void payOrder(ParentAddOrderBean addOrderBean) {
        // && binds tighter than ||, so this branch runs when orderNumber is non-empty, or when
        // addOrderBean is null even with no order number. Only a new order without an order number
        // reaches the else branch.
        if (page.orderNumber != null && !"".equals(page.orderNumber) || addOrderBean == null) {
            if (page.orderDetail != null) {
                AlipayUtils alipayUtils = new AlipayUtils(page);
                alipayUtils.setCallback(page.alipayCallback);
                // The arguments are the tutor name, the tutor name joined to the person name, and
                // the total price passed through truncateToLong.
                alipayUtils.pay(
                        page.orderDetail.getTutorname(),
                        page.orderDetail.getTutorname() + page.orderDetail.getPersonname(),
                        OrderProcessActivity_P.truncateToLong(page.orderDetail.getTotalprice())
                );
            } else {
                // With no details yet, they are fetched first; payFlag makes the detail reply
                // start the payment.
                page.payFlag = true;
                page.dataCenter.getNetClient().fetchParentOrdersDetail(page.orderNumber);
            }
        } else {
            // Marks the payment as one for a new order, so a successful result saves addOrderBean
            // instead of confirming an existing order.
            page.statusUpdated = true;
            page.addOrderBean = addOrderBean;
            AlipayUtils alipayUtils = new AlipayUtils(page);
            alipayUtils.setCallback(page.alipayCallback);
            alipayUtils.pay(
                    addOrderBean.getTutorname(),
                    addOrderBean.getTutorname() + addOrderBean.getPersonname(),
                    OrderProcessActivity_P.truncateToLong(addOrderBean.getTotalprice())
            );
        }
    }

    @Override
    public void submitComment(Long score, String reason) {
        page.showLoading(32);
        page.dataCenter.getNetClient().parentOrderComment(page.orderNumber, score, reason);
    }

    @Override
    public void showLocation(String address, Double lat, Double lon) {
        if (address != null && !"".equals(address)) {
            Intent intent = new Intent(page, MyMapActivity.class);
            intent.putExtra("cLat", lat);
            intent.putExtra("cLon", lon);
            intent.putExtra("address", address);
            page.startActivityForResult(intent, 2);
        } else {
            Toast.makeText(page, "地址信息错误", 500).show();
        }
    }

    @Override
    public void stopOrders() {
        page.dataCenter.getNetClient().stopOrders(page.orderNumber);
    }

    @Override
    public void saveOrder(ParentAddOrderBean addOrderBean) {
        page.dataCenter.getNetClient().addParentOrder(addOrderBean);
    }

    @Override
    public void fetchTutorDetails() {
        // Without loaded order details there is no tutor id, so nothing is requested and no
        // message is shown.
        if (page.orderDetail != null) {
            page.dataCenter.getNetClient().fetchTutorDetails(page.orderDetail.getTutorid().longValue());
        }
    }

    private final OrderProcessActivity_P page;
}
