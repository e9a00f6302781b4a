// Stand-in for Forge 47's FMLEnvironment (not Forge): the stand-in launcher is a client; a test may set another
// side.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Not final here, unlike Forge, so a test can switch sides.
     */
    public static Dist dist = Dist.CLIENT;
}
