/*
 * Passes country listing, name filtering, saving and deletion straight through to RepositorioPais.
 */
package br.com.garvetec.teste.BackendTesteFrontend.servico;

import br.com.garvetec.teste.BackendTesteFrontend.modelo.Pais;
import br.com.garvetec.teste.BackendTesteFrontend.repositorio.RepositorioPais;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServicoPais {
	@Autowired
	private RepositorioPais repositorio;
	
	public List<Pais> getPaises() {
		return repositorio.findAll();
	}

	public Pais salvePais(Pais pais) {
		return repositorio.save(pais);
	}

	public void removaPais(Pais pais) {
		// Only the entity's id is used, so pais must be non-null.
		repositorio.deleteById(pais.getId());
	}

	public List<Pais> getPaises(String filtro) {
		return repositorio.findByNomeIgnoreCaseContaining(filtro);
	}

	public boolean removerPais(Long id) {
		// Checks existence first, so an unknown id yields false instead of reaching deleteById.
		if (repositorio.findById(id).isPresent()) {
			repositorio.deleteById(id);
			return true;
		}
		return false;
	}

}
