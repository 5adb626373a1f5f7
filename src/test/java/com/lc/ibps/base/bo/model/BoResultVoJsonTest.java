/*
 * Serializes a result with a plain Jackson mapper and checks the JSON by substring. The result is
 * built from a bo definition, its data object and one sub-data entry. The checks cover the time
 * format, the escaping of the raw data string, the default sub-data values and which derived
 * properties stay out.
 */
package com.lc.ibps.base.bo.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.base.bo.constants.PublicAttribute;
import com.lc.ibps.base.bo.persistence.entity.BoDefPo;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class BoResultVoJsonTest {

	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	public void writesResultWithFormattedTimeAndWithoutDerivedFields() throws Exception {
		BoDefPo boDef = new BoDefPo();
		boDef.setCode("order");
		boDef.setName("订单");
		DataObjectModel dataObject = new DataObjectModel();
		dataObject.setBoDef(boDef);
		dataObject.setData("{\"name\":\"A\"}");
		dataObject.setCreateTime(new Date(0));
		SubDataVo sub = new SubDataVo();
		sub.setTableName("T_ITEMS");
		BoResultVo result = new BoResultVo();
		result.setBoDef(boDef);
		result.setDataObject(dataObject);
		result.setSubDataList(Collections.singletonList(sub));

		String json = mapper.writeValueAsString(result);
		// Date(0) is midnight UTC at epoch, yet the expected text reads 08:00, so the output
		// depends on an eight-hour zone offset in the time formatting.
		assertTrue(json, json.contains("\"createTime\":\"1970-01-01 08:00:00\""));
		assertTrue(json, json.contains("\"data\":\"{\\\"name\\\":\\\"A\\\"}\""));
		// A sub entry with only a table name is written with action as an empty string and
		// dataObject as an explicit null, in that field order.
		assertTrue(json, json.contains("\"subDataList\":[{\"action\":\"\",\"tableName\":\"T_ITEMS\",\"dataObject\":null}]"));
		assertTrue(json, json.contains("\"code\":\"order\""));
		// The derived dataType, empty and boName properties must not appear in the output.
		assertFalse(json, json.contains("\"dataType\""));
		assertFalse(json, json.contains("\"empty\""));
		assertFalse(json, json.contains("\"boName\""));
	}

	@Test
	public void writesPublicAttributeAsObject() throws Exception {
		// PublicAttribute serializes as an object of code, column name and description, not as its
		// enum name.
		assertEquals("{\"code\":\"createBy\",\"name\":\"CREATE_BY_\",\"desc\":\"创建人\"}",
				mapper.writeValueAsString(PublicAttribute.CREATE_BY));
	}
}
