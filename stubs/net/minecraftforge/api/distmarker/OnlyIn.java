// Stand-in for Forge 47's OnlyIn (not Forge): a marker only.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
