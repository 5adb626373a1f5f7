/*
 * Exercises DataObjectModel against an order definition with a one-to-many items child and a
 * one-to-one address child. init builds a blank JSON skeleton from the definition. merge folds
 * submitted JSON into existing data, matching child rows by primary key. Path accessors read and
 * write values by bo-code path or JSON path, with typed conversion. Each test builds a fresh
 * model, so the only shared state is the system property that the last test sets and clears.
 */
package com.lc.ibps.base.bo.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lc.ibps.api.bo.constants.BoRelation;
import com.lc.ibps.base.bo.persistence.entity.BoAttributePo;
import com.lc.ibps.base.bo.persistence.entity.BoDefPo;
import com.lc.ibps.base.core.exception.BaseException;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class DataObjectModelTest {

	private static BoAttributePo attr(String code, String defValue, String format) {
		BoAttributePo attr = new BoAttributePo();
		attr.setCode(code);
		attr.setDefValue(defValue);
		attr.setFormat(format);
		return attr;
	}

	/**
	 * Every definition built here uses id as its primary key; the relation stays null for the root
	 * and is ONE2MANY or ONE2ONE for children.
	 */
	private static BoDefPo def(String code, String relation, BoAttributePo... attrs) {
		BoDefPo def = new BoDefPo();
		def.setCode(code);
		def.setName(code + " name");
		def.setPk("id");
		def.setRelation(relation);
		def.setAttrList(Arrays.asList(attrs));
		return def;
	}

	/** order{id, name=新订单, amount, signDate(yyyy/MM/dd), created}, items 1:n {id, product}, address 1:1 {id, city} */
	private static DataObjectModel orderModel() {
		BoDefPo order = def("order", null, attr("id", null, null), attr("name", "新订单", null), attr("amount", null, null),
				attr("signDate", null, "yyyy/MM/dd"), attr("created", null, null));
		order.setSubDefList(Arrays.asList(
				def("items", BoRelation.ONE2MANY.getValue(), attr("id", null, null), attr("product", null, null)),
				def("address", BoRelation.ONE2ONE.getValue(), attr("id", null, null), attr("city", null, null))));
		DataObjectModel model = new DataObjectModel();
		model.setBoDef(order);
		return model;
	}

	private static DataObjectModel orderWithData(String data) {
		DataObjectModel model = orderModel();
		model.setData(data);
		return model;
	}

	@Test
	public void initBuildsJsonSkeletonFromDefinition() {
		DataObjectModel model = orderModel();
		model.init();
		// Attributes without a default become empty strings and name takes its default. The
		// one-to-many child becomes an array holding one blank row, and the one-to-one child
		// becomes a single blank object, all in definition order.
		assertEquals("{\"id\":\"\",\"name\":\"新订单\",\"amount\":\"\",\"signDate\":\"\",\"created\":\"\","
				+ "\"items\":[{\"id\":\"\",\"product\":\"\"}],\"address\":{\"id\":\"\",\"city\":\"\"}}", model.getData());

		DataObjectModel memo = new DataObjectModel();
		// A default holding a quote and a backslash must be escaped by init and read back
		// unchanged through the bo-code path.
		memo.setBoDef(def("memo", null, attr("size", "5\" C:\\尺寸", null)));
		memo.init();
		assertEquals("5\" C:\\尺寸", memo.get("memo.size"));
	}

	@Test
	public void initRejectsMissingDefinitionAndUnsupportedRelation() {
		// init fails with no definition at all, and also when a child's relation is an unknown
		// value such as many2many.
		assertThrows(BaseException.class, () -> new DataObjectModel().init());
		DataObjectModel model = orderModel();
		model.getBoDef().setSubDefList(Collections.singletonList(def("tags", "many2many", attr("id", null, null))));
		assertThrows(BaseException.class, model::init);
	}

	@Test
	public void mergeReplacesSubmittedAttributes() {
		DataObjectModel model = orderModel();
		// merge on a model with no data still yields the skeleton: submitted attributes replace
		// their values, and signDate, which was not submitted, reads as the empty string.
		model.merge("{\"name\":\"办公用品\",\"amount\":\"12\"}");
		assertEquals("办公用品", model.get("order.name"));
		assertEquals("12", model.get("$.amount"));
		assertEquals("", model.get("order.signDate"));
	}

	@Test
	public void mergeUnwrapsBoCodeAndWritesModelIdIntoPk() {
		DataObjectModel model = orderModel();
		model.setId("O-1");
		// Submitted data wrapped under the bo code is unwrapped, and the model id O-1 is written
		// into the pk attribute.
		model.merge("{\"order\":{\"name\":\"包装\"}}");
		assertEquals("包装", model.get("order.name"));
		assertEquals("O-1", model.get("order.id"));
	}

	@Test
	public void mergeOneToManyUpdatesMatchedRowsDeletesMissingAndAppendsNew() {
		DataObjectModel model = orderWithData("{\"id\":\"O-1\",\"items\":[{\"id\":\"1\",\"product\":\"纸\"},{\"id\":\"2\",\"product\":\"笔\"}]}");
		// Trace: the existing rows are 1 and 2. Row 1 matches by id and is updated in place. Row 2
		// is absent from the submission and is deleted. The row without an id and row 3 match
		// nothing and are appended in submitted order, giving 3 rows.
		model.merge("{\"items\":[{\"id\":\"1\",\"product\":\"白纸\"},{\"product\":\"墨水\"},{\"id\":\"3\",\"product\":\"胶水\"}]}");
		assertEquals(3, model.getInt("$.items.length()").intValue());
		assertEquals("1", model.get("$.items[0].id"));
		assertEquals("白纸", model.get("$.items[0].product"));
		assertNull(model.get("$.items[1].id"));
		assertEquals("墨水", model.get("$.items[1].product"));
		assertEquals("3", model.get("$.items[2].id"));

		DataObjectModel empty = orderWithData("{\"items\":[]}");
		// With an empty existing list, every submitted row is new and is appended.
		empty.merge("{\"items\":[{\"id\":\"1\",\"product\":\"纸\"}]}");
		assertEquals("纸", empty.get("$.items[0].product"));
	}

	@Test
	public void mergeEditsNestedSubObjectsOfRowsAndObjects() {
		BoDefPo items = def("items", BoRelation.ONE2MANY.getValue(), attr("id", null, null));
		items.setSubDefList(Collections.singletonList(def("spec", BoRelation.ONE2ONE.getValue(), attr("id", null, null), attr("color", null, null))));
		BoDefPo address = def("address", BoRelation.ONE2ONE.getValue(), attr("id", null, null));
		address.setSubDefList(Collections.singletonList(def("geo", BoRelation.ONE2ONE.getValue(), attr("id", null, null), attr("lat", null, null))));
		BoDefPo order = def("order", null, attr("id", null, null));
		order.setSubDefList(Arrays.asList(items, address));
		DataObjectModel model = new DataObjectModel();
		model.setBoDef(order);
		model.setData("{\"items\":[{\"id\":\"1\",\"spec\":{\"id\":\"S1\",\"color\":\"白\"}},{\"id\":\"2\",\"spec\":{\"id\":\"S2\",\"color\":\"黑\"}}],"
				+ "\"address\":{\"id\":\"A-1\",\"geo\":{\"id\":\"G-1\",\"lat\":\"31\",\"alt\":\"4\"}}}");
		// Rows are submitted as 2 then 1 but matched by id, so the existing order stays and
		// items[0] is still row 1, with its nested color updated.
		model.merge("{\"items\":[{\"id\":\"2\",\"spec\":{\"id\":\"S2\",\"color\":\"蓝\"}},{\"id\":\"1\",\"spec\":{\"id\":\"S1\",\"color\":\"红\"}}],"
				+ "\"address\":{\"id\":\"A-1\",\"geo\":{\"id\":\"G-1\",\"lat\":\"30\"}}}");
		assertEquals("红", model.get("$.items[0].spec.color"));
		assertEquals("蓝", model.get("$.items[1].spec.color"));
		assertEquals("30", model.get("$.address.geo.lat"));
		// The nested one-to-one geo object matches on G-1 and is edited, so alt, absent from the
		// submission, keeps its value 4.
		assertEquals("4", model.get("$.address.geo.alt"));
	}

	@Test
	public void mergeOneToOneEditsWhenPkMatchesAndReplacesOtherwise() {
		DataObjectModel model = orderWithData("{\"address\":{\"id\":\"A-1\",\"city\":\"上海\",\"zip\":\"200000\"}}");
		// The pk is the same (A-1), so only the submitted keys change and zip stays.
		model.merge("{\"address\":{\"id\":\"A-1\",\"city\":\"杭州\"}}");
		assertEquals("杭州", model.get("order.address.city"));
		assertEquals("200000", model.get("order.address.zip"));

		// A different pk replaces the whole object, so zip is gone.
		model.merge("{\"address\":{\"id\":\"A-2\",\"city\":\"南京\"}}");
		assertEquals("A-2", model.get("order.address.id"));
		assertNull(model.get("order.address.zip"));
	}

	@Test
	public void mergeRejectsListWhereObjectBelongsAndTheReverse() {
		// A one-to-one child submitted as an array, or a one-to-many child submitted as an object,
		// fails instead of being coerced.
		assertThrows(BaseException.class, () -> orderModel().merge("{\"address\":[{\"id\":\"A-1\"}]}"));
		assertThrows(BaseException.class, () -> orderModel().merge("{\"items\":{\"id\":\"1\"}}"));
	}

	@Test
	public void readsAndWritesByBoCodePathAndJsonPath() {
		DataObjectModel model = orderModel();
		// order.amount and $.amount address the same value, and name still reads its default, so
		// set left the rest of the skeleton in place.
		model.set("order.amount", "5");
		assertEquals("新订单", model.get("order.name"));
		assertEquals("5", model.get("$.amount"));

		// removeKeyAndValue drops the key itself, not just its value.
		model.removeKeyAndValue("order.amount");
		assertFalse(model.getData().contains("amount"));

		DataObjectModel address = new DataObjectModel();
		address.setData("{\"id\":\"A-1\",\"city\":\"上海\"}");
		// setDataObject places another model's data at a path, and setDataObjects writes a list of
		// models as an array.
		model.setDataObject("order.address", address);
		assertEquals("上海", model.get("order.address.city"));
		model.setDataObjects("$.items", Arrays.asList(address, address));
		assertEquals("上海", model.get("$.items[1].city"));
	}

	@Test
	public void typedReadsStripThousandsCommasAndTreatBlankAsNull() {
		DataObjectModel model = orderWithData("{\"amount\":\"1,234\",\"name\":\"true\",\"created\":\"\"}");
		// Each numeric getter strips the thousands comma, turning 1,234 into 1234, while getString
		// returns the raw text.
		assertEquals(Integer.valueOf(1234), model.getInt("order.amount"));
		assertEquals(Long.valueOf(1234L), model.getLong("order.amount"));
		assertEquals(Float.valueOf(1234f), model.getFloat("order.amount"));
		assertEquals(Short.valueOf((short) 1234), model.getShort("order.amount"));
		assertEquals("1,234", model.getString("order.amount"));
		assertTrue(model.getBoolean("order.name"));
		// A blank value gives null for numbers and dates and false for getBoolean.
		assertNull(model.getInt("order.created"));
		assertFalse(model.getBoolean("order.created"));
		assertNull(model.getDate("order.created"));
	}

	@Test
	public void getDateUsesAttributeFormatElseDefaultFormats() throws Exception {
		DataObjectModel model = orderWithData("{\"signDate\":\"2026/12/01\",\"created\":\"2026-12-01 08:30:00\",\"name\":\"2026-12-02\"}");
		// signDate parses with its own yyyy/MM/dd format; attributes without a format fall back to
		// both the date-time pattern and the date-only pattern.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-01"), model.getDate("order.signDate"));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-01 08:30:00"), model.getDate("order.created"));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-02"), model.getDate("order.name"));
	}

	@Test
	public void getDateRejectsUnparsableDates() {
		DataObjectModel model = orderWithData("{\"signDate\":\"2026-12-01\",\"created\":\"明天\"}");
		// signDate has its own format, so dash-separated text fails instead of falling back;
		// created matches no pattern at all.
		assertThrows(BaseException.class, () -> model.getDate("order.signDate"));
		assertThrows(BaseException.class, () -> model.getDate("order.created"));
	}

	@Test
	public void rawDataInAndOut() {
		DataObjectModel model = orderWithData("{\"name\":\"A\",\"items\":[{\"id\":\"1\"}]}");
		Map<String, Object> map = model.instData2Map();
		// instData2Map nests the data under the bo code.
		assertEquals("A", ((Map<?, ?>) map.get("order")).get("name"));
		assertEquals("signDate", model.getAttributeByPath("order.signDate").getCode());
		assertEquals("items", model.getSubBoDefByPath("order.items[0]").getCode());
		// Index suffixes are ignored when resolving a sub definition, and the root path alone
		// gives null.
		assertNull(model.getSubBoDefByPath("order"));
		model.getBoDef().getSubDef("items").setSubDefList(Collections.singletonList(def("lines", BoRelation.ONE2MANY.getValue(), attr("id", null, null))));
		assertEquals("lines", model.getSubBoDefByPath("order.items[0].lines[1]").getCode());
		model.setBoName("订单");
		assertEquals("订单", model.getBoName());

		// setData rejects text that is not JSON and leaves the previous data intact.
		assertThrows(BaseException.class, () -> model.setData("name=A"));
		assertEquals("{\"name\":\"A\",\"items\":[{\"id\":\"1\"}]}", model.getData());
	}

	@Test
	public void controlTransferFollowsSetting() {
		String key = "business.control.transfer.form.enabled";
		DataObjectModel model = new DataObjectModel();
		// The setting is read on each call: a model built before the property was set still
		// reports it.
		assertFalse(model.isControlTransferEnabled());
		System.setProperty(key, "true");
		try {
			assertTrue(model.isControlTransferEnabled());
		} finally {
			// Clearing the property in finally keeps it from leaking into other tests in the same
			// JVM.
			System.clearProperty(key);
		}
	}
}
