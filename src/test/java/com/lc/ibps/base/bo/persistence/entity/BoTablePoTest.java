/*
 * Checks a bo table through both its own API and the Table interface. It covers column lists,
 * lookups that ignore case, the column map keyed by attribute code and by name, key filtering by
 * Y/N flags, and sub-table lookups by id or by name.
 */
package com.lc.ibps.base.bo.persistence.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lc.ibps.base.framework.table.model.Column;
import com.lc.ibps.base.framework.table.model.Table;

import java.util.Arrays;

import org.junit.Test;

public class BoTablePoTest {

	private static BoColumnPo column(String name, String attrCode, String isPk, String isFk) {
		BoColumnPo column = new BoColumnPo();
		column.setName(name);
		column.setAttrCode(attrCode);
		column.setIsPk(isPk);
		column.setIsFk(isFk);
		return column;
	}

	private static BoTablePo table(String id, String name) {
		BoTablePo table = new BoTablePo();
		table.setId(id);
		table.setName(name);
		return table;
	}

	@Test
	public void listsFindsAndMapsColumnsAndSubTables() {
		BoColumnPo pk = column("ID_", "id", "Y", "N");
		BoColumnPo fk = column("PARENT_ID_", "parentId", "N", "Y");
		BoColumnPo name = column("NAME_", "name", "N", "N");
		BoTablePo po = table("t1", "T_ORDER");
		Table table = po;
		table.setColumnList(Arrays.<Column>asList(pk, fk, name));

		assertEquals(Arrays.asList(pk, fk, name), table.getColumnList());
		// Name lookups ignore case, so name_ finds NAME_; an empty name finds nothing.
		assertTrue(table.hasColumn("name_"));
		assertFalse(table.hasColumn("CODE_"));
		assertFalse(table.hasColumn(""));
		// The map holds each column under its attribute code and also under its column name.
		assertSame(name, table.getColumnMap().get("name"));
		assertSame(name, table.getColumnMap().get("NAME_"));
		// Keys are chosen by the isPk and isFk flags: only ID_ has isPk Y and only PARENT_ID_ has
		// isFk Y.
		assertEquals(Arrays.asList(pk), table.getPrimayKey());
		assertEquals(Arrays.asList(fk), table.getForeignKey());
		// getColumn also ignores case and gives null for a missing name.
		assertSame(fk, po.getColumn("parent_id_"));
		assertNull(po.getColumn("CODE_"));

		BoTablePo items = table("t2", "T_ITEMS");
		po.addSubTable(items);
		assertTrue(po.hasSub());
		assertSame(items, po.getSubTableById("t2"));
		// Sub tables are found by exact id or by name ignoring case; an unknown id or a null name
		// gives null.
		assertSame(items, po.getSubTableByName("t_items"));
		assertNull(po.getSubTableById("t3"));
		assertNull(po.getSubTableByName(null));
	}

	@Test
	public void columnAddedThroughTableIsFoundAsPrimaryKey() {
		Table table = table("t1", "T_ORDER");
		BoColumnPo pk = column("ID_", "id", "Y", "N");
		table.addColumn(pk);
		// Adding the same column twice keeps one entry, and a column added this way is found by
		// name and as the primary key.
		table.addColumn(pk);
		assertEquals(Arrays.asList(pk), table.getColumnList());
		assertTrue(table.hasColumn("id_"));
		assertEquals(Arrays.asList(pk), table.getPrimayKey());
	}
}
