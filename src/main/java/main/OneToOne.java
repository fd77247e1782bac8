package main;

import entities.Ort;
import entities.Unterkunft;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class OneToOne {

  public static void printUnterkuenfte(final EntityManager em) {
    List<Unterkunft> unterkuenfte = em.createQuery("SELECT u FROM Unterkunft u")
        .getResultList();
    System.err.println("Unterkünfte:");
    for (final Unterkunft unterkunft : unterkuenfte) {
      System.err.println(unterkunft);
    }
  }

  /**
   * Assigns a new location to the existing accommodation 1 and prints all accommodations before
   * and after the change. The accommodation comes from find and is therefore managed, so changing
   * its field inside the transaction is enough for the commit to store it.
   */
  public static void main(String[] args) {
    EntityManagerFactory emf = Persistence.createEntityManagerFactory("vortrag");
    EntityManager em = emf.createEntityManager();
    printUnterkuenfte(em);

    final Unterkunft unterkunft = em.find(Unterkunft.class, 1);
    final Ort ort = new Ort("Bree");
    unterkunft.setOrt(ort);
    em.getTransaction().begin();
    // The Ort is new, so it is persisted in the same transaction that stores the reference to it.
    em.persist(ort);
    // unterkunft wird nie per em.persist angefügt; als bereits verwaltetes Objekt
    // wird ihre Änderung beim Commit trotzdem gespeichert
    em.getTransaction().commit();

    printUnterkuenfte(em);
    em.close();
    emf.close();
  }
}
