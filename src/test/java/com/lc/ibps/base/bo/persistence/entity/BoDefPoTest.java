/*
 * Checks how a bo definition finds its key attributes, its plain attributes and its nested sub
 * definitions. It also covers lookups that find nothing and repeated addSubDef calls.
 */
package com.lc.ibps.base.bo.persistence.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class BoDefPoTest {

	private static BoDefPo def(String code, String... attrCodes) {
		BoDefPo def = new BoDefPo();
		def.setCode(code);
		for (String attrCode : attrCodes) {
			BoAttributePo attr = new BoAttributePo();
			attr.setCode(attrCode);
			def.getAttrList().add(attr);
		}
		return def;
	}

	@Test
	public void findsKeysAttributesAndSubObjectsAtAnyDepth() {
		BoDefPo order = def("order", "id", "parentId", "name");
		order.setPk("id");
		order.setFk("parentId");
		BoDefPo items = def("items", "id");
		BoDefPo lots = def("lots", "id");
		items.addSubDef(lots);
		order.setSubDefList(new ArrayList<>(Arrays.asList(items)));

		assertEquals("id", order.getPkAttr().getCode());
		assertEquals("parentId", order.getFkAttr().getCode());
		// The pk id and the fk parentId are excluded, leaving only name as a common attribute.
		assertEquals(1, order.getCommonAttrList().size());
		assertEquals("name", order.getCommonAttrList().get(0).getCode());
		assertTrue(order.isAttr("name"));
		assertEquals("name", order.getAttr("name").getCode());
		assertTrue(order.isSubDef("items"));
		// isSubDef looks only at direct children, while getSubDef and getSubMap also reach lots,
		// which is nested under items.
		assertFalse(order.isSubDef("lots"));
		assertSame(lots, order.getSubDef("lots"));
		assertEquals(new HashSet<>(Arrays.asList("items", "lots")), order.getSubMap().keySet());
		// getIsComb is Y when there are sub definitions and N for an empty list.
		assertEquals("Y", order.getIsComb());
	}

	@Test
	public void missingCodesFindNothing() {
		BoDefPo order = def("order", "name");
		// With no pk or fk set, both lookups give null and name stays a common attribute.
		assertNull(order.getPkAttr());
		assertNull(order.getFkAttr());
		assertEquals(1, order.getCommonAttrList().size());
		// A blank code is not treated as an attribute.
		assertFalse(order.isAttr(" "));
		assertNull(order.getAttr("other"));
		assertNull(order.getSubDef("items"));
		assertTrue(order.getSubMap().isEmpty());
		order.setSubDefList(new ArrayList<BoDefPo>());
		assertEquals("N", order.getIsComb());
	}

	@Test
	public void addSubDefKeepsOneEntryPerSubObject() {
		BoDefPo order = def("order");
		BoDefPo items = def("items");
		order.addSubDef(items);
		// Adding the same sub definition twice keeps a single entry.
		order.addSubDef(items);
		assertEquals(1, order.getSubDefList().size());
		assertSame(items, order.getSubDef("items"));
	}
}
