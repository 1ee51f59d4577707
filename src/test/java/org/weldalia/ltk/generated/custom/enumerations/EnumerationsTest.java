/*
 * Checks three Impinj enumerations the same way. A value is built from a name or a number and read
 * back as the other, then encoded to bits of a fixed width and to an XML element whose text is the
 * name, and decoded from each. The last test feeds undefined numbers and names through every entry
 * point and expects IllegalArgumentException.
 */
package org.weldalia.ltk.generated.custom.enumerations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.jdom.Element;
import org.jdom.Namespace;
import org.junit.Test;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedShort;

public class EnumerationsTest {

	/**
	 * Namespace for every element these tests encode or build by hand, so the decoders get
	 * elements in the form the encoders write them.
	 */
	private static final Namespace NS = Namespace.getNamespace("http://developer.impinj.com/ltk/schema/encoding/xml/1.14");

	@Test
	public void reportBufferModeConvertsBetweenValueNameBinaryAndXml() {
		ImpinjReportBufferMode mode = new ImpinjReportBufferMode("Low_Latency");
		assertEquals(1, mode.toInteger().intValue());
		LLRPBitList bits = mode.encodeBinary();
		// Buffer mode and regulatory region are expected to take 16 bits, and the requested data
		// type 32.
		assertEquals(16, bits.length());
		assertEquals("Low_Latency", new ImpinjReportBufferMode(bits).toString());
		mode.set(ImpinjReportBufferMode.Normal);
		Element element = (Element) mode.encodeXML("ReportBufferMode", NS);
		assertEquals("Normal", element.getText());
		assertEquals(0, new ImpinjReportBufferMode(element).toInteger().intValue());
	}

	@Test
	public void regulatoryRegionConvertsBetweenValueNameBinaryAndXml() {
		ImpinjRegulatoryRegion region = new ImpinjRegulatoryRegion(22);
		assertEquals("Canada_Post", ((Element) region.encodeXML("RegulatoryRegion", NS)).getText());
		LLRPBitList bits = region.encodeBinary();
		assertEquals(16, bits.length());
		assertEquals(22, new ImpinjRegulatoryRegion(bits).toInteger().intValue());
		region.set("Latin_America_902_928_MHz");
		assertEquals(26, region.toInteger().intValue());
	}

	@Test
	public void requestedDataTypeConvertsBetweenValueNameBinaryAndXml() {
		ImpinjRequestedDataType type = new ImpinjRequestedDataType("Impinj_Reader_Temperature");
		assertEquals(2004, type.toInteger().intValue());
		LLRPBitList bits = type.encodeBinary();
		assertEquals(32, bits.length());
		assertEquals("Impinj_Reader_Temperature", new ImpinjRequestedDataType(bits).toString());
		type.set(ImpinjRequestedDataType.All_Capabilities);
		Element element = (Element) type.encodeXML("RequestedData", NS);
		assertEquals("All_Capabilities", element.getText());
		assertEquals(1000, new ImpinjRequestedDataType(element).toInteger().intValue());
	}

	@Test
	public void undefinedValuesAndNamesAreRejected() {
		assertThrows(IllegalArgumentException.class, () -> new ImpinjReportBufferMode(2));
		// Name lookup is expected to be case-sensitive: "normal" fails where "Normal" works.
		assertThrows(IllegalArgumentException.class, () -> new ImpinjReportBufferMode("normal"));
		// 27 is written as a plain 16-bit number, the width a region encodes to, so the binary
		// decoder alone must reject it.
		assertThrows(IllegalArgumentException.class,
				() -> new ImpinjRegulatoryRegion(new UnsignedShort(27).encodeBinary()));
		assertThrows(IllegalArgumentException.class,
				() -> new ImpinjRegulatoryRegion(new Element("RegulatoryRegion", NS).setText("Mars")));
		ImpinjRequestedDataType type = new ImpinjRequestedDataType(1000);
		// A rejected set must leave the earlier value in place, which the last assertion checks:
		// it is still 1000.
		assertThrows(IllegalArgumentException.class, () -> type.set(1500));
		assertThrows(IllegalArgumentException.class, () -> type.set("all_configuration"));
		assertEquals(1000, type.toInteger().intValue());
	}
}
