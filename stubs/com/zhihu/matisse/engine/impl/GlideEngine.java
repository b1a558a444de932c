// Stand-in for the Matisse picker library's Glide image engine
// (com.zhihu.matisse.engine.impl.GlideEngine), not served by any registry here. The system picker
// draws its own thumbnails, so this engine does nothing.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
