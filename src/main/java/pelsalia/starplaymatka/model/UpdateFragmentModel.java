package pelsalia.starplaymatka.model;

/**
 * An entry of Matka.updateFragmentModelList, which only holds them.
 */
public class UpdateFragmentModel {
}
