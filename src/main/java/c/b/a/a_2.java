package c.b.a;

import com.bilibili.boxing.Boxing;

/** Boxing's picker entry under the name the album screen imports. */
public class a_2 extends Boxing {
}
