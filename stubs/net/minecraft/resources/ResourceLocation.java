/** Stand-in for Minecraft's namespaced id. */
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Validates nothing, unlike Minecraft, which throws on invalid characters.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation tryParse(String text) {
        int colon = text.indexOf(':');
        return text.matches("([a-z0-9_.-]*:)?[a-z0-9_./-]*")
                ? new ResourceLocation(colon < 1 ? "minecraft" : text.substring(0, colon), text.substring(colon + 1))
                : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
