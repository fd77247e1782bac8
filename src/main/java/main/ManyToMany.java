/*
 * Creates a trip linking an existing accommodation (id 1) and a new one located in a new Ort, then
 * persists it. The trips are printed before and after the commit, so the new trip appears in the
 * second listing.
 */
package main;

import entities.Ort;
import entities.Reise;
import entities.Unterkunft;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Bedingt auch gleichzeitig, dass ein Datensatz zum Anfügen neuer Reisen bezüglich der
 * Unterkünfte existiert
 */
public class ManyToMany {

  public static void printReisen(final EntityManager em) {
    final List<Reise> reisen = em.createQuery("SELECT r FROM Reise r").getResultList();
    System.err.println("Reisen:");
    for (final Reise reise : reisen) {
      System.err.println(reise);
    }
  }

  public static void main(String[] args) throws Exception {
    final EntityManagerFactory emf = Persistence
        .createEntityManagerFactory("vortrag");
    final EntityManager em = emf.createEntityManager();
    printReisen(em);

    final Collection<Unterkunft> unterkuenfte = new LinkedList<>();
    // find returns the managed accommodation with primary key 1, or null if no such row exists.
    unterkuenfte.add(em.find(Unterkunft.class, 1));
    final Ort ort = new Ort("Bruchtal");
    final Unterkunft unterkunft = new Unterkunft("Elronds Haus", 10);
    unterkunft.setOrt(ort);
    unterkuenfte.add(unterkunft);
    final Reise reise = new Reise("Die Reise der Gefährten", unterkuenfte);
    reise.setUnterkuenfte(unterkuenfte);

    // Ort, the new Unterkunft and the Reise are each persisted in one transaction, since the
    // trip's link to its accommodations does not cascade.
    em.getTransaction().begin();
    em.persist(ort);
    em.persist(unterkunft);
    em.persist(reise);
    em.getTransaction().commit();

    printReisen(em);
    em.close();
    emf.close();
  }
}
