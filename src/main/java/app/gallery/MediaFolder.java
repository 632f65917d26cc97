/*
 * A plain holder for one gallery folder: its name, its count as text, its thumbnail URL and its
 * category number.
 */
package app.gallery;

public class MediaFolder {

    public String name;
    public String count;
    public String url;
    public int category = 0;
}
