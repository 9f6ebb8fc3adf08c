/*
 * Checks the generated resource class through reflection. The first test scans every nested class
 * except styleable and requires each id to be unique, to start with package byte 0x7f, and to
 * share one type byte per class that no other class uses. The second test pairs each styleable int
 * array with its ArrayName_attr index fields and checks that each index selects that attribute's
 * id.
 */
package cn.telvelor.smartar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndNumberedByType() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> typeBytes = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                // Static fields, so null is the receiver.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertNull(name + " repeats an id", owners.put(id, name));
                // 0x7f030001 >>> 24 gives 0x7f, and (>> 16) & 0xff gives 0x03.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                int idTypeByte = (id >> 16) & 0xff;
                // The first field fixes the class's type byte, and a non-null put means another
                // class already claimed it.
                if (typeByte == null) {
                    typeByte = idTypeByte;
                    assertNull(name + " type byte", typeBytes.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " type byte", (int) typeByte, idTypeByte);
            }
        }
        // Seven nested classes with fields, each with a distinct type byte.
        assertEquals(7, typeBytes.size());
    }

    @Test
    public void styleableIndexesReadTheirAttributes() throws Exception {
        for (Field array : R.styleable.class.getFields()) {
            if (array.getType() != int[].class) {
                continue;
            }
            int[] attrs = (int[]) array.get(null);
            String prefix = array.getName() + "_";
            for (Field index : R.styleable.class.getFields()) {
                if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
                    continue;
                }
                String attr = index.getName().substring(prefix.length());
                int i = index.getInt(null);
                assertTrue(index.getName() + " out of range", i >= 0 && i < attrs.length);
                // getField throws when no attribute of that name exists, which fails the test.
                assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), attrs[i]);
            }
        }
    }
}
