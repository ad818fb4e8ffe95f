package unnamed;

import java.util.Vector;

/** Stand-in for the UI library's vector: a java.util.Vector. UrlList is its second name. */
public class eh extends Vector {
}
