package picker.util;

import com.bilibili.boxing.utils.BoxingFileHelper;

/** Boxing's cache folder under the name the course editor uses. */
public class CacheUtils extends BoxingFileHelper {
}
