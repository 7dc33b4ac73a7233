package picker;

import com.bilibili.boxing.Boxing;

/** Boxing's picker entry under the name the course editor uses. */
public class BoxingHelper extends Boxing {
}
