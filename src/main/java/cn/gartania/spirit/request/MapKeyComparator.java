/*
 * Orders map keys lexicographically by String.compareTo; a null key throws NullPointerException.
 */
package cn.gartania.spirit.request;

import java.util.Comparator;

public class MapKeyComparator implements Comparator<String> {
    @Override
    public int compare(String str1, String str2) {
        return str1.compareTo(str2);
    }
}
