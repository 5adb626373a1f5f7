/*
 * Checks the bo constant enums: key and code lookups ignore case, and unknown input fails in a
 * different way for each enum.
 */
package com.lc.ibps.base.bo.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ConstantsTest {

	@Test
	public void looksUpConstantsIgnoringCase() {
		assertEquals(DataFormat.JACKSON, DataFormat.fromKey("JackSon"));
		assertEquals(PublicAttribute.TENANT_ID, PublicAttribute.fromCode("TENANTID"));
		assertEquals("actived", BoStatus.ACTIVED.value());
		assertEquals("开窗编辑页", FormType.OPEN_EDIT.lable());
	}

	@Test
	public void unknownKeysAreRejected() {
		// DataFormat throws for an unknown key, while PublicAttribute returns null for an unknown
		// code.
		assertThrows(IllegalArgumentException.class, () -> DataFormat.fromKey("yaml"));
		assertNull(PublicAttribute.fromCode("owner"));
	}
}
