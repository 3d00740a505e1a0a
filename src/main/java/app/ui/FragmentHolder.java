/*
 * Holds a ZipmakerFragment so it can be passed where c4.b_2.c_2 is expected.
 */
package app.ui;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.ZipmakerFragment;

public class FragmentHolder implements c4.b_2.c_2
{
    public final ZipmakerFragment fragment;
    public FragmentHolder( ZipmakerFragment fragment)
    {
       this.fragment = fragment;
    }
}
