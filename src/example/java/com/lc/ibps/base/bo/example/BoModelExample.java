/*
 * Builds an order business-object definition with a one-to-many items child and a one-to-one
 * address child. It then drives a DataObjectModel through init, a merge of submitted JSON and
 * reads by path. The definition is attached before init, and the id is set before merge.
 */
package com.lc.ibps.base.bo.example;

import com.lc.ibps.api.bo.constants.BoRelation;
import com.lc.ibps.base.bo.model.DataObjectModel;
import com.lc.ibps.base.bo.persistence.entity.BoAttributePo;
import com.lc.ibps.base.bo.persistence.entity.BoDefPo;

import java.util.Arrays;

/**
 * 
 * <pre>
 * 描述：示例：由业务对象定义初始化数据对象，合并提交的JSON并读取数据
 * </pre>
 *
 */
public class BoModelExample {

	public static void main(String[] args) {
		BoDefPo order = boDef("order", null, attr("id", null, null), attr("name", "新订单", null),
				attr("amount", null, null), attr("orderDate", null, "yyyy-MM-dd"));
		BoDefPo items = boDef("items", BoRelation.ONE2MANY, attr("id", null, null), attr("product", null, null),
				attr("qty", "1", null));
		BoDefPo address = boDef("address", BoRelation.ONE2ONE, attr("id", null, null), attr("city", null, null));
		// Children are attached to the root only after each has been built with its own key,
		// relation and attributes.
		order.setSubDefList(Arrays.asList(items, address));

		DataObjectModel model = new DataObjectModel();
		model.setBoDef(order);
		model.init();
		System.out.println("初始化: " + model.getData());

		model.setId("O-1");
		model.merge("{\"order\": {\"name\": \"办公用品\", \"amount\": \"1,250\", \"orderDate\": \"2026-12-01\","
				+ " \"items\": [{\"product\": \"纸\", \"qty\": \"5\"}, {\"product\": \"笔\", \"qty\": \"20\"}],"
				+ " \"address\": {\"id\": \"A-1\", \"city\": \"上海\"}}}");
		System.out.println("合并后: " + model.getData());

		System.out.println("getString(order.name) = " + model.getString("order.name"));
		System.out.println("getInt(order.amount) = " + model.getInt("order.amount"));
		System.out.println("getDate(order.orderDate) = " + model.getDate("order.orderDate"));
		// The path follows the nesting of the merged JSON: order, then the items array, then an
		// element index.
		System.out.println("getString(order.items[1].product) = " + model.getString("order.items[1].product"));
	}

	private static BoDefPo boDef(String code, BoRelation relation, BoAttributePo... attrs) {
		BoDefPo boDef = new BoDefPo();
		boDef.setCode(code);
		boDef.setPk("id");
		// The root passes null, so its relation stays null. Children store the enum's string form,
		// such as one2many for items.
		boDef.setRelation(relation == null ? null : relation.getValue());
		boDef.setAttrList(Arrays.asList(attrs));
		return boDef;
	}

	/**
	 * Null defValue or format values are stored as they are. Here only name and qty get defaults,
	 * and only orderDate gets a date pattern.
	 */
	private static BoAttributePo attr(String code, String defValue, String format) {
		BoAttributePo attr = new BoAttributePo();
		attr.setCode(code);
		attr.setDefValue(defValue);
		attr.setFormat(format);
		return attr;
	}
}
