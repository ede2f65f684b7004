/*
 * Compares two dotted numeric version strings segment by segment as integers. It returns -1 when
 * the first is higher, 1 when the second is higher and 0 when they are equal, which is the
 * opposite sign of `Comparable`. It returns -2 when either string is not digits separated by
 * single dots.
 */
package cn.gartania.spirit.tools;

public class VersionCompare {
    public static int compareVersions(String version1, String version2) {
        version1 = version1.trim();
        version2 = version2.trim();
        // After trimming, "1.2a", "1..2", ".1" and "" all fail this pattern and give -2.
        if (version1.matches("[0-9]+(\\.[0-9]+)*") && version2.matches("[0-9]+(\\.[0-9]+)*")) {
            String[] version1Array = version1.split("\\.");
            String[] version2Array = version2.split("\\.");
            int version1Length = version1Array.length;
            int version2Length = version2Array.length;
            int maxLen = version1Length > version2Length ? version1Length : version2Length;
            for (int index = 0; index < maxLen; index++) {
                if (index < version1Length && index < version2Length) {
                    // The pattern does not limit segment length, so a segment above
                    // `Integer.MAX_VALUE`, such as "99999999999", makes `parseInt` throw
                    // `NumberFormatException`.
                    int num1 = Integer.parseInt(version1Array[index]);
                    int num2 = Integer.parseInt(version2Array[index]);
                    if (num1 > num2) {
                        // Segments compare numerically, so "2.10" against "2.9" compares 10 with 9
                        // and returns -1.
                        return -1;
                    }
                    if (num1 < num2) {
                        return 1;
                    }
                } else {
                    if (version1Length > version2Length) {
                        int flag = 0;
                        while (index < version1Length) {
                            if (Integer.parseInt(version1Array[index]) > 0) {
                                flag = -1;
                            }
                            index++;
                        }
                        return flag;
                    }
                    if (version1Length < version2Length) {
                        int flag = 0;
                        while (index < version2Length) {
                            if (Integer.parseInt(version2Array[index]) > 0) {
                                flag = 1;
                            }
                            index++;
                        }
                        return flag;
                    }
                }
            }
            // Reached only when both versions have the same number of segments and all are equal,
            // since unequal lengths always return inside the loop.
            return 0;
        } else {
            return -2;
        }
    }
}
